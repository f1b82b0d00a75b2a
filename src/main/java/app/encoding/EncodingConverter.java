package app.encoding;

import app.call.Call;
import app.transport.Transport;

public interface EncodingConverter {
  Transport create(String name, Encoding annotation, PayloadTransformer retrofit);


  /**
   * adapt is marked deprecated, and create is the non-deprecated way to build a Transport.
   */
  @Deprecated
  Transport adapt(Call call);
}
