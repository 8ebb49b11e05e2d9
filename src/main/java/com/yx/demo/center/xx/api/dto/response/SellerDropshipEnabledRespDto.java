/*
 * Answer to a drop-ship lookup: the seller's identifiers, the raw flag and a boolean form of it.
 */
package com.yx.demo.center.xx.api.dto.response;

import lombok.Data;

@Data
public class SellerDropshipEnabledRespDto {
    private Long sellerId;
    private Long shopId;
    private String sellerCode;
    private Integer dropshipEnabled;
    private Boolean enabled;
}
