/*
 * Declares one query that takes a string and returns a list.
 */
package nc.itf.approve.mobile;

import java.util.List;

public abstract interface IMonthstatForMobile
{
  public abstract List<Object> getKQDataPeriod(String param)
    throws Exception;
}
