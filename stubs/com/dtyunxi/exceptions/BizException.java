// Stand-in for the platform's business exception.
package com.dtyunxi.exceptions;

import lombok.Getter;

@Getter
public class BizException extends RuntimeException {
    private final String code;

    public BizException(String code, String message) {
        super(message);
        this.code = code;
    }
}
