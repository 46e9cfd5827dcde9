/*
 * Has no members. It appears as the list element type in getPassengerDetailsFragment.
 */
package com.fendadex.microid.coreapi.model;

public class ConcessionPassDetails {}
