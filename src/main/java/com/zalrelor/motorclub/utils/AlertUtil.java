/*
 * Static helpers that show toasts and dialogs, list and share popups, and date or date-time
 * pickers; most set options on a CustomDialog.Builder or CustomPopupWindow.Builder and return the
 * result of its final call, so callers can keep the dialog or popup. The class has no fields, so
 * calls share no state. The picker methods write their choice into a caller-supplied TextView, and
 * the date-time picker chains two dialogs: picking a date writes it, then opens a time picker that
 * appends to the same text.
 */
package com.zalrelor.motorclub.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.zalrelor.motorclub.callback.InputListener;
import com.zalrelor.motorclub.components.CustomDialog;
import com.zalrelor.motorclub.components.CustomPopupWindow;
import com.zalrelor.motorcycleclub.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

public class AlertUtil {

    //通用dialog (带监听, 自定义内容)
    public static void showCommonDialog(Context context, String content, DialogInterface.OnClickListener listener){
        // The single button uses the negative slot; with a null listener, such as from the
        // two-argument overload, pressing it just dismisses the dialog.
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(content)
                .setNegativeButton("确定", listener)
                .show();
    }

    //通用dialog (无监听，自定义内容)
    public static void showCommonDialog(Context context, String content){
        showCommonDialog(context, content, null);
    }

    //显示toast
    public static void showToast(Context context, String content){
        Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
    }

    /**
     * 带标题和内容的对话框
     */
    public static CustomDialog showDialogWithTitleAndContent(Context context, String title, String content, DialogInterface.OnClickListener right){
        // Only create() is called here; the CustomDialog is returned so the caller holds the
        // instance.
        return new CustomDialog.Builder(context)
                .setTitle(title)
                .setContent(content)
                .setRight("确定", right)
                .create();
    }

    /**
     * 只带内容的对话框
     */
    public static CustomDialog showDialogWithContent(Context context, String content, DialogInterface.OnClickListener right){
        return new CustomDialog.Builder(context)
                .setContent(content)
                .setRight("确定", right)
                .create();
    }

    /**
     * 带标题和输入框的对话框
     */
    public static CustomDialog showDialogWithInputTitle(Context context, String input, String title, int maxLength, InputListener listener,
                                      DialogInterface.OnClickListener right){
        // The input text, max length and InputListener are all handed to the same builder as the
        // right-button callback.
        return new CustomDialog.Builder(context)
                .setTitle(title)
                .setInput(input)
                .setRight("确定", right)
                .setListener(listener)
                .setMaxLength(maxLength)
                .create();
    }

    /**
     * 带内容和姓名的对话框
     */
    public static CustomDialog showDialogWithName(Context context, String content,
                                                  String name, DialogInterface.OnClickListener listener){
        return new CustomDialog.Builder(context)
                .setContent(content)
                .setName(name)
                .setRight("确定", listener)
                .create();
    }


    /**
     * 通用列表弹窗
     */
    public static PopupWindow showCommonPop(Activity context, String title, ArrayList<String> contents, CustomPopupWindow.OutputEventListener listener){
        // The popup is built on popupwindow_common and returned so the caller can dismiss it
        // later.
        return new CustomPopupWindow.Builder(context)
                .setTitle(title)
                .setLayout(R.layout.popupwindow_common)
                .setOutputListener(listener)
                .setContents(contents)
                .showCommonPop();
    }

    //显示分享弹窗
    public static void showShareWindow(Activity context, int layoutId, View.OnClickListener listener){
        new CustomPopupWindow.Builder(context)
                .setLayout(layoutId)
                .setListener(listener)
                .showShareWindow();
    }


    /**
     * 显示关注弹窗并返回popwindow
     */
    public static PopupWindow showFocus(Activity context, int layoutId, View successView, View.OnClickListener listener){
        return new CustomPopupWindow.Builder(context)
                .setListener(listener)
                .setLayout(layoutId)
                .setView(successView)
                .showPersonFocusWindow();
    }

    //显示通用照片选择，包含拍照
    public static PopupWindow showCommonPopPhoto(Activity context, String title, CustomPopupWindow.OutputEventListener listener){
        return showCommonPopPhoto(context, title, false, listener);
    }

    //显示通用照片选择，noCamera为true时不显示拍照
    public static PopupWindow showCommonPopPhoto(Activity context, String title, boolean noCamera,CustomPopupWindow.OutputEventListener listener){
        // The gallery entry is always first; with noCamera false the list is gallery then camera,
        // and with noCamera true it holds only gallery.
        ArrayList<String> tips = new ArrayList<>();
        tips.add("从相册中选择");
        if(!noCamera){
            tips.add("拍照");
        }
        return showCommonPop(context, title, tips, listener);
    }

    /**
     * 用于评论输入框
     */
    public static void showCommentPop(Activity context, InputListener listener){
        new CustomPopupWindow.Builder(context)
                .setInputListener(listener)
                .setLayout(R.layout.pop_dialog)
                .showCommentDialog();
    }

    /**
     * 通用日期选择器
     */
    public static void showDatePicker(Context context,final TextView tvData){
        // 首先需要获取日历对象
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        // Calendar.MONTH is zero-based, and DatePickerDialog also takes a zero-based month, so it
        // is passed on unchanged.
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);

        // Here i is the year, i1 the zero-based month and i2 the day; month index 2 and day 5
        // become "03" and "05", giving year-03-05.
        DatePickerDialog.OnDateSetListener listener = (view, i, i1, i2) ->{
            String date = i + "";
            tvData.setText(date + "-" + ((i1 + 1 < 10) ? "0" + (i1 + 1) : (i1 + 1) + "") + "-" + ((i2 < 10) ? "0" + i2 : i2 + ""));
        };

        // The dialog opens on today's date.
        DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                R.style.MyDatePickerDialogTheme,
                listener, year, month,
                day);

        datePickerDialog.show();
    }

    /**
     * Shows a date picker, then a 24-hour time picker, building text of the form year-MM-dd HH:mm
     * in tvData.
     */
    public static void showDateTimePicker(Context context,final TextView tvData){
        // 首先需要获取日历对象
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);

        DatePickerDialog.OnDateSetListener listener = (view, i, i1, i2) ->{
            String date = i + "";
            tvData.setText(date + "-" + ((i1 + 1 < 10) ? "0" + (i1 + 1) : (i1 + 1) + "") + "-" + ((i2 < 10) ? "0" + i2 : i2 + ""));

            // Reads the text back from tvData, so the date setText above must run before this
            // dialog opens; if the time dialog is cancelled, only the date remains.
            TimePickerDialog.OnTimeSetListener l = new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker timePicker, int i, int i1) {
                    String t = tvData.getText() + "";
                    // Hour is 0–23 because the dialog is in 24-hour mode; hour 7 and minute 3 give
                    // "07:03".
                    String hour = (i < 10) ? "0" + i : i + "";
                    String min = (i1 < 10) ? "0" + i1 : i1 + "";
                    tvData.setText(t + " " + hour + ":" + min);
                }
            };

            // A fresh Calendar is taken so the time dialog starts at the moment the date was
            // picked, not when the date dialog first opened.
            Calendar time = Calendar.getInstance(TimeZone.getDefault());
            int h = time.get(Calendar.HOUR_OF_DAY);
            int min = time.get(Calendar.MINUTE);

            // The final true selects 24-hour view, matching the HOUR_OF_DAY start value.
            TimePickerDialog timePickerDialog = new TimePickerDialog(context, R.style.MyDatePickerDialogTheme, l, h, min, true);
            timePickerDialog.show();

        };

        // Unlike showDatePicker, this date dialog uses the default theme, while the time dialog
        // uses MyDatePickerDialogTheme.
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, listener, year, month, day);
        datePickerDialog.show();
    }

}
