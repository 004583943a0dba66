/*
 * Mutable holder for a plan: an amount, a days count, a plan type, id and subscriptionId, visible
 * and mostFamous flags, and four texts (title, amount, previous amount, discount), each stored as
 * a list of per-language translations. The getLocal methods reduce each list to one string by
 * matching the entry's language against the JVM's default locale, so their output depends on
 * Locale.getDefault(). Each "2" variant runs the same code on the same list as its partner and
 * returns the same result. Among the object fields, only planType starts non-null, and only its
 * setter checks for null.
 */
package com.mivero.domainv2.entities.common.prime;

import com.mivero.domainv2.entities.common.TranslationEntity;
import com.mivero.domainv2.entities.common.prime.enums.PlanType;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class PlanEntity  {


    private ArrayList<TranslationEntity> amountText;

    /**
     * Plain int with no range check; its unit is not fixed by this class.
     */
    private int amount;

    private int days;

    private ArrayList<TranslationEntity> discountText;

    private String id;

    private boolean mostFamous;

    /**
     * Defaults to PlanType.BOOKLET, so a plan that is never given a type reads as BOOKLET.
     */
    private PlanType planType=PlanType.BOOKLET;

    private ArrayList<TranslationEntity> previousAmountText;

    private String subscriptionId;

    private ArrayList<TranslationEntity> title;

    private boolean visible;


    public final int getAmount() {
        return this.amount;
    }

    public final ArrayList<TranslationEntity> getAmountText() {
        return this.amountText;
    }

    public final int getDays() {
        return this.days;
    }

    public final ArrayList<TranslationEntity> getDiscountText() {
        return this.discountText;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Walks amountText in list order and returns the text of the first entry whose language,
     * lower-cased, equals Locale.getDefault().getLanguage(). With a default language of "fr" and
     * entries for "en" then "fr", it returns the second entry's text. Returns "" when nothing
     * matches or the list is empty, and throws if amountText is null.
     */
    public final String getLocalAmountText() {
        ArrayList<TranslationEntity> amountText = this.amountText;
        Intrinsics.checkNotNull(amountText);
        for (TranslationEntity entity : amountText) {
            if (Intrinsics.areEqual(Locale.getDefault().getLanguage(), entity.getLanguage().toString().toLowerCase())) {
                return entity.getText();
            }
        }
        return "";
    }

    /**
     * Same body as getLocalAmountText over the same amountText list; editing one method does not
     * change the other.
     */
    public final String getLocalAmountText2() {
        ArrayList<TranslationEntity> amountText = this.amountText;
        Intrinsics.checkNotNull(amountText);
        for (TranslationEntity entity : amountText) {
            if (Intrinsics.areEqual(Locale.getDefault().getLanguage(), entity.getLanguage().toString().toLowerCase())) {
                return entity.getText();
            }
        }
        return "";
    }

    /**
     * Same lookup over discountText; throws while discountText is still null, as it is before
     * setDiscountText is called.
     */
    public final String getLocalDiscountText() {
        ArrayList<TranslationEntity> discountText = this.discountText;
        Intrinsics.checkNotNull(discountText);
        for (TranslationEntity entity : discountText) {
            if (Intrinsics.areEqual(Locale.getDefault().getLanguage(), entity.getLanguage().toString().toLowerCase())) {
                return entity.getText();
            }
        }
        return "";
    }

    /**
     * Same lookup over previousAmountText.
     */
    public final String getLocalPreviousAmountText() {
        ArrayList<TranslationEntity> previousAmountText = this.previousAmountText;
        Intrinsics.checkNotNull(previousAmountText);
        for (TranslationEntity entity : previousAmountText) {
            if (Intrinsics.areEqual(Locale.getDefault().getLanguage(), entity.getLanguage().toString().toLowerCase())) {
                return entity.getText();
            }
        }
        return "";
    }

    /**
     * Same code as getLocalPreviousAmountText over the same list.
     */
    public final String getLocalPreviousAmountText2() {
        ArrayList<TranslationEntity> previousAmountText = this.previousAmountText;
        Intrinsics.checkNotNull(previousAmountText);
        for (TranslationEntity entity : previousAmountText) {
            if (Intrinsics.areEqual(Locale.getDefault().getLanguage(), entity.getLanguage().toString().toLowerCase())) {
                return entity.getText();
            }
        }
        return "";
    }

    /**
     * Same lookup over title. A title with no entry for the current default language yields "",
     * with no fallback to another language.
     */
    public final String getLocalTitle() {
        ArrayList<TranslationEntity> title = this.title;
        Intrinsics.checkNotNull(title);
        for (TranslationEntity entity : title) {
            if (Intrinsics.areEqual(Locale.getDefault().getLanguage(), entity.getLanguage().toString().toLowerCase())) {
                return entity.getText();
            }
        }
        return "";
    }

    public final boolean getMostFamous() {
        return this.mostFamous;
    }

    public final PlanType getPlanType() {
        return this.planType;
    }

    public final ArrayList<TranslationEntity> getPreviousAmountText() {
        return this.previousAmountText;
    }

    public final String getSubscriptionId() {
        return this.subscriptionId;
    }

    public final ArrayList<TranslationEntity> getTitle() {
        return this.title;
    }

    public final boolean getVisible() {
        return this.visible;
    }

    public final void setAmount(int amount) {
        this.amount = amount;
    }

    public final void setAmountText(ArrayList<TranslationEntity> amountText) {
        this.amountText = amountText;
    }

    public final void setDays(int days) {
        this.days = days;
    }

    public final void setDiscountText(ArrayList<TranslationEntity> discountText) {
        this.discountText = discountText;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setMostFamous(boolean mostFamous) {
        this.mostFamous = mostFamous;
    }

    public final void setPlanType(PlanType planType) {
        Intrinsics.checkNotNullParameter(planType, "<set-?>");
        this.planType = planType;
    }

    public final void setPreviousAmountText(ArrayList<TranslationEntity> previousAmountText) {
        this.previousAmountText = previousAmountText;
    }

    public final void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public final void setTitle(ArrayList<TranslationEntity> title) {
        this.title = title;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }
}
