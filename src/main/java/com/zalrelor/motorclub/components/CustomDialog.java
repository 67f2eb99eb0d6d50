/*
 * Builds a themed dialog and shows it at once. The dialog can hold an optional title, a message,
 * an editable text box, a plain name label and two buttons. The Builder setters store values and
 * return the builder. create() inflates the layout, hides each part whose value is null and wires
 * the buttons. When an input is set, a counter shows the current length against the maximum. The
 * right button sends the edited text to the InputListener, dismisses the dialog, then calls the
 * right click listener.
 */
package com.zalrelor.motorclub.components;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalrelor.motorclub.callback.InputListener;
import com.zenvora.adsdk.R;

public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {

        private Context context;
        private String title;
        private String content;
        private String input;
        private String leftBt;
        private String rightBt;
        private String name;
        /**
         * Default maximum input length; it feeds both the LengthFilter and the "length/max"
         * counter.
         */
        private int inputLength = 8;

        private View contentView;
        private DialogInterface.OnClickListener rightClick, leftClick;
        InputListener listener;

        public Builder(Context context) {
            this.context = context;
            // A default label means the left button is shown and closes the dialog even when
            // setLeft is never called.
            this.leftBt = "返回";
        }

        /**
         * 回调接口
         * */
        public Builder setListener(InputListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * 标题
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * 内容
         */
        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        /**
         * 输入框
         */
        public Builder setInput(String curr) {
            // Any non-null value, even an empty one, switches on the input box with this starting
            // text and removes the name label; null keeps the input area hidden.
            this.input = curr;
            return this;
        }

        /**
         * 设置最大输入长度
         */
        public Builder setMaxLength(int l) {
            this.inputLength = l;
            return this;
        }

        /**
         * 设置按钮内容以及点击事件的监听
         */
        public Builder setLeft(String LeftBt, OnClickListener listener) {
            this.leftBt = LeftBt;
            this.leftClick = listener;
            return this;
        }

        public Builder setRight(String RightBt, OnClickListener listener) {
            this.rightBt = RightBt;
            this.rightClick = listener;
            return this;
        }

        /**
         * Shown only when no input is set; see the visibility rules in create().
         */
        public Builder setName(String s) {
            this.name = s;
            return this;
        }

        public CustomDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            CustomDialog dialog = new CustomDialog(context, R.style.Theme_AppCompat_Dialog);
            View layout = inflater.inflate(com.zalrelor.motorcycleclub.R.layout.dialog_chose, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            //判断标题是否有内容传入
            TextView title = layout.findViewById(com.zalrelor.motorcycleclub.R.id.dialog_chose_title);
            TextView content = layout.findViewById(com.zalrelor.motorcycleclub.R.id.dialog_iscancel_content);
            EditText input = layout.findViewById(com.zalrelor.motorcycleclub.R.id.dialog_chose_input);
            Button left = layout.findViewById(com.zalrelor.motorcycleclub.R.id.dialog_iscancel_back);
            Button right = layout.findViewById(com.zalrelor.motorcycleclub.R.id.dialog_iscancel_yes);
            TextView nicknameLength = layout.findViewById(com.zalrelor.motorcycleclub.R.id.dialog_chose_nicknameLength);
            LinearLayoutCompat edManger = layout.findViewById(com.zalrelor.motorcycleclub.R.id.dialog_chose_inputLL);
            TextView name = layout.findViewById(com.zalrelor.motorcycleclub.R.id.dialog_chose_name);
            setUI(title, this.title);
            setUI(content, this.content);
            // With no input, a set name is VISIBLE and an unset one is INVISIBLE, which keeps its
            // space. With an input, the label is GONE, so the name and the text box never appear
            // together.
            if (this.input == null) {
                if (this.name != null) {
                    name.setVisibility(View.VISIBLE);
                    name.setText(this.name);
                } else {
                    name.setVisibility(View.INVISIBLE);
                }
            } else {
                name.setVisibility(View.GONE);
            }
            if (this.input == null) {
                edManger.setVisibility(View.GONE);
            } else {
                input.setText(this.input);
                // The filter is applied after setText, so it only limits later edits. A
                // 10-character starting value with the default limit shows "10/8" until it is
                // shortened.
                input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(inputLength)});
                setUI(nicknameLength, this.input.length() + "/" + inputLength);
                edManger.setVisibility(View.VISIBLE);
                input.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // Reads the field's whole text rather than the callback arguments, so
                        // after any insert or delete the counter shows the full length, e.g.
                        // "5/8".
                        nicknameLength.setText(input.getText().toString().length() + "/" + inputLength);
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });
            }
            if (leftBt != null) {
                left.setTextColor(context.getResources().getColor(com.yalantis.ucrop.R.color.white, context.getTheme()));
                left.setText(leftBt);
                left.setOnClickListener(view -> dialog.dismiss());
            }
            if (rightBt != null) {
                right.setTextColor(context.getResources().getColor(com.yalantis.ucrop.R.color.white, context.getTheme()));
                right.setText(rightBt);
                // Without a right click listener, the right button shows its label but gets no
                // click handler, so tapping it neither reports input nor closes the dialog.
                if (rightClick != null)
                    right.setOnClickListener(view -> {
                        if (listener != null) {
                            // Runs even in no-input mode, where the hidden EditText's text is
                            // still read and passed on.
                            listener.getInput((input).getText().toString());
                        }
                        dialog.dismiss();
                        // The dialog is already dismissed when rightClick runs. The -1 equals
                        // DialogInterface.BUTTON_POSITIVE.
                        rightClick.onClick(dialog, -1);
                    });
            }
            dialog.setContentView(layout);
            // create() already shows the dialog; the returned instance lets callers dismiss it or
            // query it later.
            dialog.show();
            return dialog;
        }

        /**
         * null hides the view with GONE, so it takes no space. Because EditText extends TextView,
         * an EditText passed here gets the value as both its text and its hint.
         */
        private void setUI(View view, String text) {
            if (text != null) {
                view.setVisibility(View.VISIBLE);
                if (view instanceof TextView) {
                    ((TextView) view).setText(text);
                }
                if (view instanceof EditText) {
                    ((EditText) view).setHint(text);
                }
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }
}
