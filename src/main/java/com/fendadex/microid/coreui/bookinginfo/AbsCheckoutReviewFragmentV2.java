/*
 * Adds nothing to its parent. The booking screen picks it when no concession pass was entered.
 */
package com.fendadex.microid.coreui.bookinginfo;

public abstract class AbsCheckoutReviewFragmentV2 extends AbsCheckoutReviewFragment {
}
