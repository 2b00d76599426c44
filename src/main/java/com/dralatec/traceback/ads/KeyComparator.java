/*
 * Orders version strings with UrlHelper.compareVersions; both arguments are cast to String, so
 * other types throw ClassCastException.
 */
package com.dralatec.traceback.ads;

import java.util.Comparator;

final class KeyComparator
  implements Comparator
{

   @Override
   public final int compare(Object obj, Object obj1)
    {
        return UrlHelper.compareVersions((String)obj, (String)obj1);
    }

}
