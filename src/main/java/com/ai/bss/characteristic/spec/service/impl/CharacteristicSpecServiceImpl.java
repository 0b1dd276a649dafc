/*
 * Implements the characteristic spec service by passing each call to CharacteristicSpecRepository,
 * so saves, deletes and lookups all act on that one repository. Saves and deletes run in
 * transactions, while lookups declare none. The id-list query builds a JPA Criteria predicate, and
 * its result is cached per id list.
 */
package com.ai.bss.characteristic.spec.service.impl;

import com.ai.bss.characteristic.spec.model.CharacteristicSpec;
import com.ai.bss.characteristic.spec.repository.CharacteristicSpecRepository;
import com.ai.bss.characteristic.spec.repository.CharacteristicSpecValueRepository;
import com.ai.bss.characteristic.spec.service.CharacteristicSpecService;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CharacteristicSpecServiceImpl implements CharacteristicSpecService {
    private static final Logger log = LoggerFactory.getLogger(CharacteristicSpecServiceImpl.class);

    @Autowired
    CharacteristicSpecRepository characteristicSpecRepository;

    @Autowired
    CharacteristicSpecValueRepository characteristicSpecValueRepository;

    @Override
    @Transactional
    public CharacteristicSpec saveCharacteristicSpec(CharacteristicSpec characteristicSpec) {
        return characteristicSpecRepository.save(characteristicSpec);
    }

    @Override
    @Transactional
    public List<CharacteristicSpec> saveCharacteristicSpec(Iterable<CharacteristicSpec> characteristicSpecs) {
        return characteristicSpecRepository.save(characteristicSpecs);
    }

    @Override
    @Transactional
    public void deleteCharacteristicSpec(Long id) {
        // A failed lookup or delete is logged and rethrown to the caller.
        try {
            // The lookup guards the delete, so an id with no matching spec ends the method without
            // deleting anything.
            CharacteristicSpec characteristicSpec = characteristicSpecRepository.findByCharSpecId(id);
            if (characteristicSpec != null) {
                characteristicSpecRepository.delete(id);
            }
        } catch (Exception e) {
            log.error("Failed to delete characteristic spec " + id, e);
            // Rethrowing the caught Exception compiles because the try body throws only unchecked
            // exceptions, and the exception still reaches the transactional proxy so it can roll
            // back.
            throw e;
        }
    }

    @Override
    @Transactional
    public void deleteCharacteristicSpec(CharacteristicSpec characteristicSpec) {
        characteristicSpecRepository.delete(characteristicSpec);
    }

    @Override
    @Transactional
    public void deleteCharacteristicSpec(Iterable<CharacteristicSpec> characteristicSpecs) {
        characteristicSpecRepository.delete(characteristicSpecs);
    }


    /**
     * Reads by charSpecId through the same finder used by findCharacteristicSpecByCharSpecId and
     * by the delete-by-id guard.
     */
    @Override
    public CharacteristicSpec acquireCharacteristicSpec(Long id) {
        return characteristicSpecRepository.findByCharSpecId(id);
    }

    /**
     * Results are cached in CharacteristicSpecList, keyed by the id list itself or by an empty
     * inline list when the argument is null. A null call and an empty-list call therefore share
     * one entry, which fits because both return every spec. Nothing in this class evicts these
     * entries on save or delete.
     */
    @Override
    @Cacheable(cacheNames = "CharacteristicSpecList", key = "#p0?:{}")
    public List<CharacteristicSpec> findAllCharacteristicSpecs(List<Long> chaIds) {
        Specification<CharacteristicSpec> specSpecification = new Specification<CharacteristicSpec>() {
            @Override
            public Predicate toPredicate(Root<CharacteristicSpec> root, CriteriaQuery<?> query,
                    CriteriaBuilder cb) {
                List<Predicate> list = new ArrayList<Predicate>();
                // With a null or empty list no predicate is added, and cb.and() of zero predicates
                // matches every row, so findAll returns all specs. For ids [3, 7] the predicate
                // becomes charSpecId IN (3, 7).
                if (chaIds != null && chaIds.size() > 0) {
                    CriteriaBuilder.In<Object> in = cb.in(root.get("charSpecId"));
                    for (Long chaid : chaIds) {
                        in.value(chaid);
                    }
                    list.add(in);
                }

                Predicate[] p = new Predicate[list.size()];
                return cb.and(list.toArray(p));
            }
        };
        return characteristicSpecRepository.findAll(specSpecification);
    }

    @Override
    public CharacteristicSpec findBusinessSpecByCharSpecCode(String charSpecCode) {
        return characteristicSpecRepository.findByCharSpecCode(charSpecCode);
    }

    @Override
    public CharacteristicSpec findCharacteristicSpecByCharSpecId(Long charSpecId) {
        return characteristicSpecRepository.findByCharSpecId(charSpecId);
    }

    @Override
    public CharacteristicSpec findCharacteristicSpecByTableNameAndCharSpecCode(String tableName, String charSpecCode) {
        // Several rows may match the table name and code. Only the first is returned, and the
        // result is null when the list is null or empty.
        List<CharacteristicSpec> characteristicSpecs = characteristicSpecRepository.findCharacteristicSpecByTableNameAndCharSpecCode(tableName, charSpecCode);
        if (characteristicSpecs == null || characteristicSpecs.isEmpty()) {
            return null;
        }
        return characteristicSpecs.get(0);
    }

    @Override
    public String findCharSpecNameById(long charSpecId) {
        // The parameter is a primitive long, so callers cannot pass null here.
        return characteristicSpecRepository.findCharSpecNameById(charSpecId);
    }


}
