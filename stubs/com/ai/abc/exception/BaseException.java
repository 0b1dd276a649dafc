// Stand-in for the maker's framework exception, which no registry serves: an unchecked exception
// made from a message.
package com.ai.abc.exception;

public class BaseException extends RuntimeException {

    public BaseException(String message) {
        super(message);
    }
}
