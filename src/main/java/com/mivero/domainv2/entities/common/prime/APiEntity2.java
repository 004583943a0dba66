/*
 * Holds the same API entry fields as APiEntity, translated names, an address and a produces
 * string, but has no getQuery. Address and produces start empty and name starts null; toString
 * gives the Gson JSON of the fields.
 */
package com.mivero.domainv2.entities.common.prime;

import com.mivero.domainv2.entities.common.TranslationEntity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Locale;

public final class APiEntity2 {

    private ArrayList<TranslationEntity> name;

    private String address = "";


    private String produces = "";


    public final String getAddress() {
        return this.address;
    }

    /**
     * Returns the first name whose language, printed and lowercased, equals
     * Locale.getDefault().getLanguage(), or the empty string when none matches or the list is
     * empty. A null list throws NullPointerException.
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
