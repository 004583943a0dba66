/*
 * Declares the stored-record operations on PrimeEntity: insert one or many, delete all or one,
 * fetch by string key, and update topics.
 */
package com.mivero.domainv2.dao;

import com.mivero.domainv2.entities.common.prime.PrimeEntity;

import java.util.List;

public interface PrimeDao {

    void insert(PrimeEntity prime);

    void insert(List<PrimeEntity> primes);

    void deletePrimes();

    void deletePrime(String id);

    PrimeEntity getPrime(String id);

    List<PrimeEntity> getPrimes(String topic);

    void updateTopics(String primeId, String topic);
}
