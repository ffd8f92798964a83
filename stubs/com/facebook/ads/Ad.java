// Stand-in for Facebook Audience Network's Ad: what the listeners are handed (see README).
package com.facebook.ads;

public interface Ad {
}
