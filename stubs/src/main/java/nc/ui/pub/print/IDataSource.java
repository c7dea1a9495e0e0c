// Stand-in for the host application server: a print data source.
package nc.ui.pub.print;

public interface IDataSource {
}
