package cf;

import he.l_2;
import he.n_2;

public abstract class b_2<IN> extends l_2<IN> implements n_2<IN> {

}
