package com.tormerio;

/**
 * Build settings. The backend and OpenPay addresses are settings: the system properties
 * tormerio.backend.url and tormerio.openpay.url, with the given addresses as defaults.
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.tormerio";
    public static final boolean OPEN_PAY_PRODUCTION = false;
    public static final String BACKEND_URL = System.getProperty("tormerio.backend.url", "https://backend.example");
    public static final String OPENPAY_URL = System.getProperty("tormerio.openpay.url", "https://api.openpay.mx/v1/");
}
