/*
 * Holds one message record whose eight fields are set once in the constructor and read through
 * getters. Of these, id, language, title and text pass through Checks.checkParameter. The type
 * field is a primitive int. The conditions, icon and url fields are stored as given, null
 * included.
 */
package dev.valnono.adbappcontrol.domain.models.dto;

import app.strings.StringDecoder;

import app.runtime.Checks;

public final class InfoMessageModel {
   private final String id;
   private final String language;
   private final String title;
   private final String text;
   /**
    * A plain int, so it can never be null; an unset value arrives as whatever the caller passes,
    * such as 0.
    */
   private final int type;
   private final String conditions;
   private final String icon;
   private final String url;

   public final String getUrl() {
      return this.url;
   }

   public InfoMessageModel(
      String id,
      String language,
      String title,
      String text,
      int type,
      String conditions,
      String icon,
      String url
   ) {
      // Only the four strings checked here are validated; conditions, icon and url skip this step.
      Checks.checkParameter(id, StringDecoder.decode(-12738388937898L, StringDecoder.modelStrings));
      Checks.checkParameter(language, StringDecoder.decode(-12725504036010L, StringDecoder.modelStrings));
      Checks.checkParameter(title, StringDecoder.decode(-12755568807082L, StringDecoder.modelStrings));
      Checks.checkParameter(text, StringDecoder.decode(-12661079526570L, StringDecoder.modelStrings));
      this.id = id;
      this.language = language;
      this.title = title;
      this.text = text;
      this.type = type;
      this.conditions = conditions;
      this.icon = icon;
      this.url = url;
   }

   public final String getId() {
      return this.id;
   }

   public final String getLanguage() {
      return this.language;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getText() {
      return this.text;
   }

   public final int getType() {
      return this.type;
   }

   public final String getConditions() {
      return this.conditions;
   }

   public final String getIcon() {
      return this.icon;
   }
}
