package com.appsflyer;

/** Stand-in for the AppsFlyer SDK: the names of in-app event parameters. */
public interface AFInAppEventParameterName {
    String PRICE = "af_price";
    String CURRENCY = "af_currency";
    String REVENUE = "af_revenue";
}
