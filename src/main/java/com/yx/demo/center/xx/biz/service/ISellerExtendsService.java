/*
 * Declares the seller extension operations that both API implementations delegate to: listing
 * sellers for the caller's organization, changing a seller's business status, and reading or
 * setting its dropship flag.
 */
package com.yx.demo.center.xx.biz.service;

import com.dtyunxi.yundt.cube.center.shop.api.dto.response.SellerToBListRespDto;
import com.yx.demo.center.xx.api.dto.request.SellerBizStatusReqDto;
import com.yx.demo.center.xx.api.dto.request.SellerDropshipEnabledReqDto;
import com.yx.demo.center.xx.api.dto.response.SellerDropshipEnabledRespDto;

import java.util.List;

public interface ISellerExtendsService {

    List<SellerToBListRespDto> queryByCurrentBrand();

    void changeStatus(SellerBizStatusReqDto sellerBizStatusReqDto);

    /**
     * Any of the three identifiers may be null; the implementation resolves one seller from them.
     */
    SellerDropshipEnabledRespDto queryDropshipEnabled(Long sellerId, Long shopId, String sellerCode);

    void changeDropshipEnabled(SellerDropshipEnabledReqDto reqDto);
}
