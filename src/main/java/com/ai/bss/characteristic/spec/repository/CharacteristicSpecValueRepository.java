/*
 * Spring Data repository for characteristic values; the underscore in a method name steps into the
 * value's spec, so lookups filter on the spec's id or code.
 */
package com.ai.bss.characteristic.spec.repository;

import com.ai.bss.characteristic.spec.model.CharacteristicSpecValue;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface CharacteristicSpecValueRepository extends JpaRepository<CharacteristicSpecValue, Long> {

    CharacteristicSpecValue findByCharSpecValueId(Long charSpecValueId);

    /**
     * Sorts ascending by sequence, e.g. values saved with sequences 2, 1, 3 come back as 1, 2, 3.
     */
    List<CharacteristicSpecValue> findByCharacteristicSpec_CharSpecIdOrderBySequence(Long charSpecId);

    List<CharacteristicSpecValue> findByCharacteristicSpec_CharSpecCode(String charSpecCode);

    CharacteristicSpecValue findByCharacteristicSpec_CharSpecIdAndValue(Long charSpecId, String value);
}
