/*
 * Constant expression node holding a Boolean literal with its breadcrumb.
 */
package com.dralatec.traceback.ads;

public final class BooleanValue
        extends ValueExpression<Boolean> {
    public BooleanValue(Boolean bl, Breadcrumb breadcrumb) {
        super(bl, breadcrumb);
    }
}
