package com.ai.bss.characteristic.spec.service;

import com.ai.bss.characteristic.spec.model.CharacteristicSpecValue;

import java.util.List;

/**
 * The tests show these rules: a null id gives null from acquire; a null spec id in the lookup by
 * spec id throws BaseException; an unknown value string gives a null display value.
 */
public interface CharacteristicSpecValueService {

    /** 新增或保存属性值
     * @param characteristicSpecValue
     * @return
     */
    CharacteristicSpecValue saveCharacteristicSpecValue (CharacteristicSpecValue characteristicSpecValue);

    /** 增加或保存属性值
     * @param characteristicSpecValues
     * @return
     */
    List<CharacteristicSpecValue> saveCharacteristicSpecValue (Iterable<CharacteristicSpecValue> characteristicSpecValues);

    /** 根据ID删除属性值
     * @param id
     */
    void deleteCharacteristicSpecValue (Long id);

    /** 根据实体删除属性值
     * @param characteristicSpecValue
     */
    void deleteCharacteristicSpecValue (CharacteristicSpecValue characteristicSpecValue);

    /** 根据属性值列表删除属性值
     * @param characteristicSpecValues
     */
    void deleteCharacteristicSpecValue (Iterable<CharacteristicSpecValue> characteristicSpecValues);

    /** 根据属性值ID反查属性值
     * @param id
     * @return
     */
    CharacteristicSpecValue acquireCharacteristicSpecValue (Long id);

    /**
     * 根据属性定义ID获取所有属性值, 按序号排列
     * @param charSpecId
     * @return
     */
    List<CharacteristicSpecValue> findBusinessSpecValueByCharSpecId(Long charSpecId);

    /**
     * 根据属性定义编码获取所有属性值
     * @param charSpecCode
     * @return
     */
    List<CharacteristicSpecValue> findBusinessSpecValueByCharSpecCode(String charSpecCode);

    /**
     * 根据属性定义ID和值查找属性值
     * @param charSpecId
     * @param value
     * @return
     */
    CharacteristicSpecValue findBusinessSpecValue(Long charSpecId, String value);

    /**
     * 根据属性定义ID和值获取显示值
     * @param charSpecId
     * @param value
     * @return
     */
    String findBusinessSpecValueDisplayValue(Long charSpecId, String value);

}
