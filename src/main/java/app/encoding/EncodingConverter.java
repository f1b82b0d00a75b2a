package app.encoding;

import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.Transport;

public interface EncodingConverter {
  Transport create(String name, Encoding annotation, Transformer retrofit);


  /**
   * adapt is marked deprecated, and create is the non-deprecated way to build a Transport.
   */
  @Deprecated
  Transport adapt(Transformer call);
}
