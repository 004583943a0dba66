/*
 * Turns a TranslationEntity.Language into JSON text with Gson and parses it back. Reading null or
 * empty text skips Gson and returns EN, so a missing stored value comes back as EN.
 */
package com.mivero.domainv2.entities.common.convertor;

import com.mivero.domainv2.entities.common.TranslationEntity;
import com.google.gson.Gson;

import java.lang.reflect.Type;

import com.google.gson.reflect.TypeToken;

public final class LanguageConverter {

    public final String convertFromLanguage(TranslationEntity.Language language) {
        // The anonymous TypeToken subclass supplies the exact enum type to Gson.
        Type type = new TypeToken<TranslationEntity.Language>(){}.getType();
        return new Gson().toJson(language, type);
    }

    public final TranslationEntity.Language convertToLanguage(String text) {
        if (text == null || text.isEmpty())
            return TranslationEntity.Language.EN;
        Type type = new TypeToken<TranslationEntity.Language>(){}.getType();
        return new Gson().fromJson(text, type);
    }
}
