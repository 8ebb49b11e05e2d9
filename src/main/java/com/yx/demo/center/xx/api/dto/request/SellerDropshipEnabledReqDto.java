/*
 * Request body for setting the drop-ship flag, naming the seller by id, shop id or code.
 */
package com.yx.demo.center.xx.api.dto.request;

import lombok.Data;

@Data
public class SellerDropshipEnabledReqDto {
    private Long sellerId;
    private Long shopId;
    private String sellerCode;
    private Integer dropshipEnabled;
}
