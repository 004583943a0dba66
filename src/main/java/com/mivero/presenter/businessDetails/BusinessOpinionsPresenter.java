/*
 * Declares a presenter class that has no fields, constructors or methods.
 */
package com.mivero.presenter.businessDetails;

public class BusinessOpinionsPresenter {
}
