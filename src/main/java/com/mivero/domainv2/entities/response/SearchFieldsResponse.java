/*
 * Holds search terms and a price range, and turns the terms into arrays.
 * getAllTermsWithoutAllTours is the shared first step: it drops ids 15, 170 and 273. getAllTerms,
 * getForeignTerms and getDomesticTerms each build on that filtered result, splitting terms by the
 * customForeignTourId list and putting a header entry with a fixed label first. isForeign uses the
 * same list plus id 170, so it matches both the foreign terms and the foreign header entry.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.common.TermEntity;
import com.google.gson.Gson;

import kotlin.collections.ArraysKt;

import java.util.ArrayList;

final public class SearchFieldsResponse  extends   BaseResponse {
        private ArrayList<TermEntity> terms;

        private long maxPrice;

        /**
         * Initial values; Gson replaces them only if the JSON carries a key with this field's
         * name.
         */
        private Integer[] customDomesticTourId = new Integer[]{151, 154, 157, 158, 164, 171, 183, 184, 185, 186, 187, 189, 194, 218, 265, 276, 277, 283, 284, 287};

private Integer[] customForeignTourId = new Integer[]{148, 179, 286, 285};

private long minPrice;

public final ArrayList<TermEntity> getTerms() {
        return this.terms;
        }

public final void setTerms(ArrayList<TermEntity> terms) {
        this.terms = terms;
        }

/**
 * Returns six entries: index 0 is id 0 with the fixed label, then ids 1 to 5 labelled "1" to "5".
 */
public final TermEntity[] getDifficultyTerms() {
        byte size = 6;
        TermEntity[] terms = new TermEntity[size];
        TermEntity allTerm = new TermEntity(0, "\u0647\u0645\u0647");
        terms[0] = allTerm;
        int i = 1;

        for (; i < size; ++i) {
        terms[i] = new TermEntity(i, String.valueOf(i));
        }

        return terms;
        }

public final long getMaxPrice() {
        return this.maxPrice;
        }

public final void setMaxPrice(long maxPrice) {
        this.maxPrice = maxPrice;
        }

public final int getMinPrice1() {
        return 0;
        }

public final long getMinPrice() {
        return this.minPrice;
        }

public final void setMinPrice(long minPrice) {
        this.minPrice = minPrice;
        }

/**
 * Clamps a negative minimum to zero; for example, -5 gives 0 and 30 gives 30.
 */
public final long getMinPriceAboveZero() {
        return this.minPrice < 0 ? 0 : this.minPrice;
        }

/**
 * Builds a new list on each call. A null or empty terms list gives an empty list; otherwise order
 * is kept, so ids [15, 148, 273, 151] give [148, 151].
 */
private final ArrayList<TermEntity> getAllTermsWithoutAllTours() {
    if (terms == null) {
        return new ArrayList<>();
    }

        ArrayList<TermEntity> result;
        label31:
        {
        if (this.terms.size() != 0) {
        result = new ArrayList<>();
        int i = 0;

        for (int size = this.terms.size(); i < size; ++i) {
            if (this.terms.get(i).getId() != 15 && this.terms.get(i).getId() != 170 && this.terms.get(i).getId() != 273) {
                ArrayList<TermEntity> allTerms = this.terms;

                result.add(allTerms.get(i));
            }
        }
        break label31;
    }

        result = new ArrayList<>();
        }

        return result;
        }

/**
 * Returns an empty array if no term survives the filter. Otherwise slot 0 is an id-0 entry with
 * the fixed label and the filtered terms follow, so [148, 151] becomes [0, 148, 151].
 */
public final TermEntity[] getAllTerms() {
        int size = this.getAllTermsWithoutAllTours().size();
        int i = 0;
        byte count;
        if (size == 0) {
            return new TermEntity[0];
        }
        TermEntity[] terms = new TermEntity[this.getAllTermsWithoutAllTours().size() + 1];
        TermEntity allTerm = new TermEntity(0, "\u0647\u0645\u0647");
        terms[0] = allTerm;
        count = 1;
        int termCount = this.getAllTermsWithoutAllTours().size();
        while (i < termCount) {
        terms[count + i] = this.getAllTermsWithoutAllTours().get(i);
        ++i;
        }
        return terms;
        }

public final Integer[] getCustomDomesticTourId() {
        return this.customDomesticTourId;
        }

public final void setCustomDomesticTourId(Integer[] customDomesticTourId) {
        this.customDomesticTourId = customDomesticTourId;
        }

/**
 * Keeps filtered terms whose id is in customForeignTourId, in their original order, and puts an
 * entry with id 170 and the fixed label in front; with no matches it returns an empty array
 * without the header. For example, filtered ids [148, 151, 179] give [170, 148, 179].
 */
public final TermEntity[] getForeignTerms() {
        ArrayList<TermEntity> terms = new ArrayList<>();
        Iterable<TermEntity> allTerms = this.getAllTermsWithoutAllTours();


        for (TermEntity term : allTerms) {
                Integer[] termsId = this.customForeignTourId;
            // ArraysKt.contains compares with equals, so the id matches the Integer array elements
            // by value.
            if (ArraysKt.contains(termsId, term.getId())) {
                terms.add(term);
            }
        }

        TermEntity[] result;
        if (terms.size() != 0) {
        TermEntity allTerm = new TermEntity(170, "\u0647\u0645\u0647");
        int offset = 1;
        TermEntity[] foreignTerms = new TermEntity[terms.size() + offset];
        foreignTerms[0] = allTerm;
        int i = 0;

        for (int size = terms.size(); i < size; ++i) {
        foreignTerms[offset + i] = terms.get(i);
        }

        result = foreignTerms;
        } else {
        result = new TermEntity[0];
        }

        return result;
        }

/**
 * Takes every filtered term whose id is not in the foreign list, order kept, and prepends an entry
 * with id 273 and the fixed label; an empty result has no header. For example, [148, 151, 154]
 * give [273, 151, 154].
 */
public final TermEntity[] getDomesticTerms() {
        ArrayList<TermEntity> terms = new ArrayList<>();
        Iterable<TermEntity> allTerms = this.getAllTermsWithoutAllTours();


        for (TermEntity term : allTerms) {
            if (!ArraysKt.contains(this.customForeignTourId, term.getId()) && term.getId() != 15) {
                terms.add(term);
            }
        }

        TermEntity[] result;
        if (terms.size() != 0) {
        TermEntity allTerm = new TermEntity(273, "\u0647\u0645\u0647");
        byte offset = 1;
        TermEntity[] domesticTerms = new TermEntity[terms.size() + offset];
        domesticTerms[0] = allTerm;
        int i = 0;

        for (int size = terms.size(); i < size; ++i) {
        domesticTerms[offset + i] = terms.get(i);
        }

        result = domesticTerms;
        } else {
        result = new TermEntity[0];
        }

        return result;
        }

/**
 * True for id 170 or any foreign-list id. The header of getForeignTerms gives true, while the
 * header of getDomesticTerms (273) and id 151 give false.
 */
public final boolean isForeign(TermEntity termEntity) {
        return termEntity.getId() == 170 || ArraysKt.contains(this.customForeignTourId, termEntity.getId());
        }

@Override
public String toString() {
                        Gson gson = new Gson();
        return gson.toJson(this);
        }
        }
