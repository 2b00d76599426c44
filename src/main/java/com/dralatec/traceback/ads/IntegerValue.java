/*
 * Constant expression node holding an Integer literal with its breadcrumb.
 */
package com.dralatec.traceback.ads;

public final class IntegerValue
        extends ValueExpression<Integer> {
    public IntegerValue(Integer n, Breadcrumb breadcrumb) {
        super(n, breadcrumb);
    }
}
