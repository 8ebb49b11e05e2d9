/*
 * Declares the read side under /v1/seller. GET /current-brand takes no arguments and lists sellers
 * as shop-center rows. GET /dropship-enabled reads one seller's drop-ship flag, naming the seller
 * by seller id, shop id or seller code.
 */
package com.yx.demo.center.xx.api.query;

import com.dtyunxi.rest.RestResponse;
import com.dtyunxi.yundt.cube.center.shop.api.dto.response.SellerToBListRespDto;
import com.yx.demo.center.xx.api.dto.response.SellerDropshipEnabledRespDto;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/v1/seller")
@ResponseBody
public interface ISellerExtendsQueryApi {

    @GetMapping("/current-brand")
    RestResponse<List<SellerToBListRespDto>> queryByCurrentBrand();

    /**
     * All three parameters are optional, so which one is used, and what happens when none is
     * given, is left to the implementation.
     */
    @GetMapping("/dropship-enabled")
    RestResponse<SellerDropshipEnabledRespDto> queryDropshipEnabled(@RequestParam(required = false) Long sellerId,
            @RequestParam(required = false) Long shopId, @RequestParam(required = false) String sellerCode);
}
