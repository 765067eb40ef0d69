// Stand-in for Amazon IAP RequestId.
package com.amazon.device.iap.model;

public final class RequestId {}
