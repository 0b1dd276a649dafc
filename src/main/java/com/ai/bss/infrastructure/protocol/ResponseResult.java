/*
 * Immutable reply body built only through its two factories: sucess carries data with no message,
 * and error carries a message with no data. Its getters expose success, message and data, which
 * the controller test reads as JSON fields.
 */
package com.ai.bss.infrastructure.protocol;

/**
 * The body of every controller answer: whether the call succeeded, its message and its data.
 */
public class ResponseResult {
    private final boolean success;
    private final String message;
    private final Object data;

    private ResponseResult(boolean success, String message, Object data) {
        this.success = success;
        this.message = message;
        this.data = data;
    }

    public static ResponseResult sucess(Object data) {
        return new ResponseResult(true, null, data);
    }

    public static ResponseResult error(String message) {
        return new ResponseResult(false, message, null);
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
