/*
 * Holds an API entry: a list of translated names, an address and a produces string, the last two
 * starting empty while name starts null. getLocalName picks the translation matching the JVM
 * default locale, getQuery builds a fresh empty map on every call, and toString gives the Gson
 * JSON of the three fields.
 */
package com.mivero.domainv2.entities.common.prime;

import com.mivero.domainv2.entities.common.TranslationEntity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class APiEntity {

    private ArrayList<TranslationEntity> name;

    private String address = "";


    private String produces = "";


    public final String getAddress() {
        return this.address;
    }

    /**
     * Returns the first entry in list order whose language, printed and lowercased, equals the
     * default locale's language code, else the empty string. Example: locale language fr and
     * entries printing as EN then FR gives the FR text. A null name list throws
     * NullPointerException at the loop.
     */
    public final String getLocalName() {
        ArrayList<TranslationEntity> names = this.name;
        for (TranslationEntity it : names) {
            String language = Locale.getDefault().getLanguage();
            String lang = it.getLanguage().toString().toLowerCase();
            if (language.equals(lang)) {
                return it.getText();
            }
        }
        return "";
    }

    public final ArrayList<TranslationEntity> getName() {
        return this.name;
    }

    public final String getProduces() {
        return this.produces;
    }

    /**
     * No query data is stored, so changes made to the returned map are not kept.
     */
    public final Map<String, String> getQuery() {
        return new HashMap<>();
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setName(ArrayList<TranslationEntity> name) {
        this.name = name;
    }

    public final void setProduces(String produces) {
        this.produces = produces;
    }

    @Override
    public String toString() {
        return (new Gson()).toJson(this);
    }
}
