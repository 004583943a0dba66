/*
 * Describes one category: an id, translated names, and two MinimalMediaEntity images named bg and
 * cover. There is no constructor, so every field is null until its setter runs. getLocalName picks
 * the name for the JVM default locale.
 */
package com.mivero.domainv2.entities.common.prime;

import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.common.TranslationEntity;

import java.util.ArrayList;
import java.util.Locale;

public final class CategoryEntity {

   private String id;

   private ArrayList<TranslationEntity> name;

   private MinimalMediaEntity bg;

   private MinimalMediaEntity cover;

   public final MinimalMediaEntity getBg() {
      return this.bg;
   }

   public final MinimalMediaEntity getCover() {
      return this.cover;
   }

   public final String getId() {
      return this.id;
   }

   /**
    * Example: default locale language en and entries printing as DE then EN skip the first,
    * because de is not en, and return the EN text. With no match or an empty list the result is
    * the empty string, and a null list throws NullPointerException.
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

   public final void setBg(MinimalMediaEntity bg) {
      this.bg = bg;
   }

   public final void setCover(MinimalMediaEntity cover) {
      this.cover = cover;
   }

   public final void setId(String id) {
      this.id = id;
   }

   public final void setName(ArrayList<TranslationEntity> name) {
      this.name = name;
   }

}
