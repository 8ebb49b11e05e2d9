/*
 * Request body for a status change: a seller code and a status name.
 */
package com.yx.demo.center.xx.api.dto.request;

import lombok.Data;

@Data
public class SellerBizStatusReqDto {
    private String code;
    private String status;
}
