/*
 * Serves the seller read queries by delegating each call to ISellerExtendsService and wrapping its
 * result in a new RestResponse.
 */
package com.yx.demo.center.xx.biz.apiimpl.query;

import com.dtyunxi.rest.RestResponse;
import com.dtyunxi.yundt.cube.center.shop.api.dto.response.SellerToBListRespDto;
import com.yx.demo.center.xx.api.dto.response.SellerDropshipEnabledRespDto;
import com.yx.demo.center.xx.api.query.ISellerExtendsQueryApi;
import com.yx.demo.center.xx.biz.service.ISellerExtendsService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class SellerExtendsQueryApiImpl implements ISellerExtendsQueryApi {
    @Resource
    private ISellerExtendsService sellerExtendsService;

    @Override
    public RestResponse<List<SellerToBListRespDto>> queryByCurrentBrand() {
        return new RestResponse<>(sellerExtendsService.queryByCurrentBrand());
    }

    @Override
    public RestResponse<SellerDropshipEnabledRespDto> queryDropshipEnabled(Long sellerId, Long shopId, String sellerCode) {
        // The three identifiers pass through as given and any of them may be null; the service
        // picks which one to use, and a non-null shopId takes priority over sellerId and
        // sellerCode.
        return new RestResponse<>(sellerExtendsService.queryDropshipEnabled(sellerId, shopId, sellerCode));
    }
}
