/*
 * Common contract for billing back-ends: set up the SDK, then order by item index.
 */
package com.zentevik.jjbuyu.i;

public interface IPurchaseHandler {

	void initPurchaseSDK();

	void order(int orderIdx, String uidDevice);
}
