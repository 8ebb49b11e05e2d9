/*
 * Enumerates seller business statuses, each coded by its own name, with a lookup from a code to
 * its constant.
 */
package com.yx.demo.center.xx.api.enums;

/**
 * 商家业务状态
 */
public enum SellerStatusEnum {
    OPEN("OPEN"),
    SUSPENDED("SUSPENDED"),
    CLOSED("CLOSED");

    private final String code;

    SellerStatusEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Runs a case-sensitive linear search; an unknown or null code gives null rather than an
     * exception.
     */
    public static SellerStatusEnum fromCode(String code) {
        for (SellerStatusEnum value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
