/*
 * Two constants matching the date-key styles named by the config's overrideDateType.
 */
package me.sydedex.realtimeMotd;

public enum DateType {
    FULL_DATE,
    NO_YEAR
}
