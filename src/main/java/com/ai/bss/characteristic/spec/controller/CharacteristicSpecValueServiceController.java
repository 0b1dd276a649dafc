/*
 * Serves a GET endpoint that lists the values belonging to one characteristic spec. It hands the
 * lookup to CharacteristicSpecValueService and wraps either the list or the failure message in a
 * ResponseResult.
 */
package com.ai.bss.characteristic.spec.controller;

import com.ai.abc.exception.BaseException;
import com.ai.bss.characteristic.spec.model.CharacteristicSpecValue;
import com.ai.bss.characteristic.spec.service.CharacteristicSpecValueService;
import com.ai.bss.infrastructure.protocol.ResponseResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/characteristicSpecValue")
public class CharacteristicSpecValueServiceController {
    @Autowired
    CharacteristicSpecValueService characteristicSpecValueService;

    /**
     * 根据属性定义ID获取所有属性值
     * @param charSpecId
     * @return
     */
    @RequestMapping(value = "/findSpecValueByCharSpecId",method = RequestMethod.GET)
    @ResponseBody
    public ResponseResult findBusinessSpecValueByCharSpecId(Long charSpecId) {
        // charSpecId is bound from the request parameter of the same name and is null when that
        // parameter is absent. The service rejects null with a BaseException, which lands in the
        // catch below as an error result; any other exception is not caught here.
        try {
            List<CharacteristicSpecValue> list= characteristicSpecValueService.findBusinessSpecValueByCharSpecId(charSpecId);
            return ResponseResult.sucess(list);
        } catch (BaseException e) {
            return ResponseResult.error(e.getMessage());
        }

    }
}
