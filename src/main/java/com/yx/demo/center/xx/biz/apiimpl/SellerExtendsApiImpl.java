/*
 * Exposes the seller write operations, business status change and dropship switch, by handing each
 * request unchanged to ISellerExtendsService and answering with the shared success response.
 */
package com.yx.demo.center.xx.biz.apiimpl;

import com.dtyunxi.rest.RestResponse;
import com.yx.demo.center.xx.api.ISellerExtendsApi;
import com.yx.demo.center.xx.api.dto.request.SellerBizStatusReqDto;
import com.yx.demo.center.xx.api.dto.request.SellerDropshipEnabledReqDto;
import com.yx.demo.center.xx.biz.service.ISellerExtendsService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class SellerExtendsApiImpl implements ISellerExtendsApi {
    @Resource
    private ISellerExtendsService sellerExtendsService;

    @Override
    public RestResponse<Void> changeStatus(SellerBizStatusReqDto sellerBizStatusReqDto) {
        sellerExtendsService.changeStatus(sellerBizStatusReqDto);
        // Success is returned only after the service call returns; any validation or update error
        // thrown by the service propagates to the caller instead.
        return RestResponse.SUCCESS;
    }

    @Override
    public RestResponse<Void> changeDropshipEnabled(SellerDropshipEnabledReqDto sellerDropshipEnabledReqDto) {
        sellerExtendsService.changeDropshipEnabled(sellerDropshipEnabledReqDto);
        return RestResponse.SUCCESS;
    }

}
