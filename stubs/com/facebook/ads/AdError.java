// Stand-in for the Facebook Audience Network SDK: the error handed to onError.
package com.facebook.ads;

/**
 * Carries no error code or message here, unlike the real AdError.
 */
public class AdError {
}
