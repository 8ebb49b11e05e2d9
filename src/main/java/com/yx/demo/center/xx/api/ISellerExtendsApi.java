/*
 * Declares the write side of the seller REST contract under /v1/seller. PUT /status takes a seller
 * code and a business status, and PUT /dropship-enabled sets a seller's drop-ship flag. Both
 * answer with a RestResponse envelope that carries no data.
 */
package com.yx.demo.center.xx.api;

import com.dtyunxi.rest.RestResponse;
import com.yx.demo.center.xx.api.dto.request.SellerBizStatusReqDto;
import com.yx.demo.center.xx.api.dto.request.SellerDropshipEnabledReqDto;

import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/v1/seller")
@ResponseBody
public interface ISellerExtendsApi {

    @PutMapping("/status")
    RestResponse<Void> changeStatus(@RequestBody SellerBizStatusReqDto sellerBizStatusReqDto);

    @PutMapping("/dropship-enabled")
    RestResponse<Void> changeDropshipEnabled(@RequestBody SellerDropshipEnabledReqDto sellerDropshipEnabledReqDto);
}
