/*
 * Builds the ad request URL from any bean by reflection, so adding a field to the bean adds a
 * parameter without any change here.
 */
package com.zenvora.adsdk.utils;

import com.zenvora.adsdk.common.Constants;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URLEncoder;

/**
 * @Description
 * 反射请求bean的字段生成广告请求地址
 **/
public class ReflectUtil {

    /**
     * The ad server's address with one URL-encoded query parameter per non-null field of the bean,
     * named after the field.
     */
    public static <T> String genAdRequestUrl(T bean) {
        StringBuilder sb = new StringBuilder(Constants.MIWANG_HOST);
        char sep = '?';
        // getDeclaredFields covers only the bean's own class, not its superclasses. Its order is
        // not guaranteed, so the order of the parameters can vary.
        for (Field field : bean.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) continue;
            try {
                field.setAccessible(true);
                Object value = field.get(bean);
                if (value == null) continue;
                // URLEncoder turns spaces into '+', so a value "a b&c" becomes a+b%26c. A field
                // that cannot be read is logged and skipped.
                sb.append(sep).append(field.getName()).append('=').append(URLEncoder.encode(String.valueOf(value), "UTF-8"));
                sep = '&';
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }
}
