/*
 * Constant expression node holding a Long literal with its breadcrumb.
 */
package com.dralatec.traceback.ads;

public final class LongValue
        extends ValueExpression<Long> {
    public LongValue(Long l, Breadcrumb breadcrumb) {
        super(l, breadcrumb);
    }
}
