package com.ai.bss.characteristic.spec.service;

import com.ai.bss.characteristic.spec.model.CharacteristicSpec;

import java.util.List;

/**
 * Lookups by id or code return null when nothing matches, as the implementation passes repository
 * results through unchanged.
 */
public interface CharacteristicSpecService {

    /** 新增或保存属性
     * @param characteristicSpec
     * @return
     */
    CharacteristicSpec saveCharacteristicSpec (CharacteristicSpec characteristicSpec);

    /** 增加或保存属性
     * @param characteristicSpecs
     * @return
     */
    List<CharacteristicSpec> saveCharacteristicSpec (Iterable<CharacteristicSpec> characteristicSpecs);

    /** 根据ID删除属性
     * @param id
     */
    void deleteCharacteristicSpec (Long id);

    /** 根据实体删除属性
     * @param characteristicSpec
     */
    void deleteCharacteristicSpec (CharacteristicSpec characteristicSpec);

    /** 根据属性列表删除属性
     * @param characteristicSpecs
     */
    void deleteCharacteristicSpec (Iterable<CharacteristicSpec> characteristicSpecs);

    /** 根据属性ID反查属性
     * @param id
     * @return
     */
    CharacteristicSpec acquireCharacteristicSpec (Long id);

    /**
     * 根据业务属性定义id获取所有业务属性定义
     *
     * @param chaIds
     *            业务属性定义ID
     * @return
     */
    List<CharacteristicSpec> findAllCharacteristicSpecs(List<Long> chaIds);
    /**
     * 根据属性定义编码查找属性定义
     * @param charSpecCode
     * @return
     */
    CharacteristicSpec findBusinessSpecByCharSpecCode(String charSpecCode);

    /**
     * Same query as acquireCharacteristicSpec; both go through findByCharSpecId.
     */
    CharacteristicSpec findCharacteristicSpecByCharSpecId(Long charSpecId);

    /**
     * 根据表名和属性编码查找属性
     * @param tableName 表
     * @param charSpecCode 属性编码
     * @return
     */
    CharacteristicSpec findCharacteristicSpecByTableNameAndCharSpecCode(String tableName, String charSpecCode);

    /**
     * 根据业务属性定义id获取属性名
     * @param charSpecId
     * @return
     */
    String findCharSpecNameById(long charSpecId);

}
