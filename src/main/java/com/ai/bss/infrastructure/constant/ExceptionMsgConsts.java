package com.ai.bss.infrastructure.constant;

public class ExceptionMsgConsts {

    /** 参数不能为空
     * @param paramName 参数名
     * @return
     */
    public static String paramNotNull(String paramName) {
        // For example, "属性值ID" gives "属性值ID不能为空", which the controller test matches exactly.
        return paramName + "不能为空";
    }
}
