// Stand-in for the platform's REST response envelope.
package com.dtyunxi.rest;

import lombok.Getter;

@Getter
public class RestResponse<T> {
    public static final RestResponse<Void> SUCCESS = new RestResponse<>(null);

    private final String resultCode = "0";
    private final String resultMsg = "success";
    private final T data;

    public RestResponse(T data) {
        this.data = data;
    }
}
