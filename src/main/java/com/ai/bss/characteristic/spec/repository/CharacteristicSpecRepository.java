/*
 * Spring Data repository for characteristic specs. Spring derives each query from its method name,
 * except for one explicit JPQL query, and the repository also accepts Specification criteria
 * through JpaSpecificationExecutor.
 */
package com.ai.bss.characteristic.spec.repository;

import com.ai.bss.characteristic.spec.model.CharacteristicSpec;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface CharacteristicSpecRepository extends JpaRepository<CharacteristicSpec, Long>,
        JpaSpecificationExecutor<CharacteristicSpec> {

    CharacteristicSpec findByCharSpecId(Long charSpecId);

    CharacteristicSpec findByCharSpecCode(String charSpecCode);

    /**
     * Returns a list because nothing here makes table name plus code unique; no match gives an
     * empty list.
     */
    List<CharacteristicSpec> findCharacteristicSpecByTableNameAndCharSpecCode(String tableName, String charSpecCode);

    @Query("select c.charSpecName from CharacteristicSpec c where c.charSpecId = :charSpecId")
    String findCharSpecNameById(@Param("charSpecId") long charSpecId);
}
