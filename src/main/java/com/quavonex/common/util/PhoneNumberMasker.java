/*
 * Masks mobile numbers by keeping the first three and last four characters, with four asterisks
 * between them. maskPhone is the public entry and checks the number with RegexUtils.isMobileExact
 * first. The private maskAllPhones scans free text with a regex and masks each match that passes
 * the same check.
 */
package com.quavonex.common.util;

import com.blankj.utilcode.util.RegexUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneNumberMasker {
    /**
     * 使用正则表达式匹配所有手机号并替换
     */
    private String maskAllPhones(String content) {
        // 匹配11位手机号,前后不能是数字
        String regex = "(?<!\\d)(?:(?:1[3456789]\\d{9})|(?:861[3456789]\\d{9}))(?!\\d)";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(content);

        // Each accepted match is replaced throughout content with String.replace, so every copy of
        // a number is masked when it is first found. Example: "13812345678" becomes "138****5678".
        while(m.find()) {
            if(RegexUtils.isMobileExact(m.group())) {
                content = content.replace(m.group(), maskMobile(m.group()));
            }
        }

        return content;

    }

    /**
     * 掩码处理手机号
     * 保留前3位和后4位数字,中间用****代替
     * @param mobile 手机号
     * @return 处理后的手机号
     */
    public static String maskPhone(String mobile){
        if(RegexUtils.isMobileExact(mobile)){
            // substring(7) keeps the characters from index 7 on, which are the last four of an
            // 11-digit number. Input that fails the check is returned unchanged.
            return mobile.substring(0, 3) + "****" + mobile.substring(7);
        }else{
            return mobile;
        }
    }

    /**
     * 掩码处理手机号
     * 保留前3位和后4位数字,中间用****代替
     * @param mobile 手机号
     * @return 处理后的手机号
     */
    private String maskMobile(String mobile){
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

}
