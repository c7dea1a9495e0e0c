// Stand-in for the host application server: the server-side formula engine (see FormulaParseFather).
package nc.bs.pub.formulaparse;

import nc.vo.pub.formulaset.FormulaParseFather;

public class FormulaParse extends FormulaParseFather {
}
