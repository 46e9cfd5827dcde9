/*
 * Empty model class with no fields or methods, so its instances carry no data.
 */
package com.fendadex.microid.coreapi.model.appliedofferresponse;

public class OfferResponse {
}
