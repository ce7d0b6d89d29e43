// Stand-in for the Facebook Audience Network SDK: an ad, handed to the listener's callbacks.
package com.facebook.ads;

public interface Ad {
}
