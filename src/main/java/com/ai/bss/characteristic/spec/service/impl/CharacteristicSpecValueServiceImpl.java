/*
 * Implements the characteristic spec value service over CharacteristicSpecValueRepository, with
 * saves and deletes in transactions and reads outside them. Lookups by spec id come back ordered
 * by sequence, and the display-value lookup builds on the exact spec-and-value lookup. Null ids
 * are treated differently per method: one returns null, one throws BaseException, and the rest
 * pass them on to the repository.
 */
package com.ai.bss.characteristic.spec.service.impl;

import com.ai.abc.exception.BaseException;
import com.ai.bss.characteristic.spec.model.CharacteristicSpecValue;
import com.ai.bss.characteristic.spec.repository.CharacteristicSpecValueRepository;
import com.ai.bss.characteristic.spec.service.CharacteristicSpecValueService;
import com.ai.bss.infrastructure.constant.ExceptionMsgConsts;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CharacteristicSpecValueServiceImpl implements CharacteristicSpecValueService {
	private static final Logger log = LoggerFactory.getLogger(CharacteristicSpecValueServiceImpl.class);

    @Autowired
    CharacteristicSpecValueRepository characteristicSpecValueRepository;

    @Override
    @Transactional
	public CharacteristicSpecValue saveCharacteristicSpecValue(CharacteristicSpecValue characteristicSpecValue) {
        return characteristicSpecValueRepository.save(characteristicSpecValue);
    }

    @Override
    @Transactional
	public List<CharacteristicSpecValue> saveCharacteristicSpecValue(Iterable<CharacteristicSpecValue> characteristicSpecValues) {
        return characteristicSpecValueRepository.save(characteristicSpecValues);
    }

    @Override
    @Transactional
	public void deleteCharacteristicSpecValue(Long id) {
    	characteristicSpecValueRepository.delete(id);
    }

    @Override
    @Transactional
	public void deleteCharacteristicSpecValue(CharacteristicSpecValue characteristicSpecValue) {
    	characteristicSpecValueRepository.delete(characteristicSpecValue);
    }

    @Override
    @Transactional
	public void deleteCharacteristicSpecValue(Iterable<CharacteristicSpecValue> characteristicSpecValues) {
    	characteristicSpecValueRepository.delete(characteristicSpecValues);
    }

    @Override
	public CharacteristicSpecValue acquireCharacteristicSpecValue(Long id) {
        // A null id returns null at once, without reaching the repository.
        if (id == null) {
            return null;
        }
        return characteristicSpecValueRepository.findByCharSpecValueId(id);
    }

	@Override
	public List<CharacteristicSpecValue> findBusinessSpecValueByCharSpecId(Long charSpecId) {
		// A null spec id throws BaseException instead of querying; the controller turns this into
		// an error ResponseResult.
		if (charSpecId == null) {
			throw new BaseException(ExceptionMsgConsts.paramNotNull("属性值ID"));
		}
		// Values come back sorted by their sequence field, which is the order the controller
		// returns them in.
		return characteristicSpecValueRepository.findByCharacteristicSpec_CharSpecIdOrderBySequence(charSpecId);
	}
	@Override
	public List<CharacteristicSpecValue> findBusinessSpecValueByCharSpecCode(String charSpecCode) {
		return characteristicSpecValueRepository.findByCharacteristicSpec_CharSpecCode(charSpecCode);
	}
	@Override
	public CharacteristicSpecValue findBusinessSpecValue(Long charSpecId,String value) {
		// Matches on both the owning spec's id and the stored value.
		return characteristicSpecValueRepository.findByCharacteristicSpec_CharSpecIdAndValue(charSpecId,value);
	}

	@Override
	public String findBusinessSpecValueDisplayValue(Long charSpecId, String value) {
		// Calls findBusinessSpecValue on this instance directly. It then yields null when no value
		// matches the spec id and value pair, and otherwise that value's display value.
		CharacteristicSpecValue characteristicSpecValue=findBusinessSpecValue(charSpecId, value);
		return characteristicSpecValue == null ? null : characteristicSpecValue.getDisplayValue();
	}

}
