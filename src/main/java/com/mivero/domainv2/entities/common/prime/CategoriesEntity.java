/*
 * Holds a translated group name and the CategoryEntity list it covers. Both fields start null
 * because there is no constructor and no default. getLocalName chooses a name for the JVM default
 * locale.
 */
package com.mivero.domainv2.entities.common.prime;

import com.mivero.domainv2.entities.common.TranslationEntity;

import java.util.ArrayList;
import java.util.Locale;

public final class CategoriesEntity {
   private ArrayList<TranslationEntity> name;
   private ArrayList<CategoryEntity> categories;

   /**
    * Returns the first name whose language, printed and lowercased, equals the default locale's
    * language code. An empty list or no match returns the empty string, and a null list throws
    * NullPointerException.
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

   public final ArrayList<CategoryEntity> getCategories() {
      return this.categories;
   }

   public final ArrayList<TranslationEntity> getName() {
      return this.name;
   }

   public final void setCategories(ArrayList<CategoryEntity> categories) {
      this.categories = categories;
   }

   public final void setName(ArrayList<TranslationEntity> name) {
      this.name = name;
   }
}
