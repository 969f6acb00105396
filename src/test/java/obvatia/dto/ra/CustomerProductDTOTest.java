/*
 * Round-trips one CustomerProductDTO through Jackson JSON and JAXB XML. It checks that fields are
 * written under short names such as CU, RP and CC and are read back intact.
 */
package obvatia.dto.ra;

import static org.junit.jupiter.api.Assertions.*;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.ObjectMapper;

import obvatia.bl.customer.GenericPrice;

class CustomerProductDTOTest {

	private CustomerProductDTO dto() {
		CustomerProductDTO dto = new CustomerProductDTO();
		dto.setCustomer_id(7);
		dto.setCustomCode("C1");
		// The rent price goes in as a GenericPrice and comes back as a plain Double, 12.5 in both
		// tests.
		dto.setRentPrice(new GenericPrice(12.5));
		return dto;
	}

	@Test
	void travelsAsJsonUnderShortNames() throws Exception {
		ObjectMapper mapper = new ObjectMapper();
		String json = mapper.writeValueAsString(dto());
		// The JSON text is the failure message, so a failed check prints what was actually
		// written.
		assertTrue(json.contains("\"CU\":7") && json.contains("\"RP\":12.5") && json.contains("\"CC\":\"C1\""), json);
		CustomerProductDTO read = mapper.readValue(json, CustomerProductDTO.class);
		assertEquals(12.5, read.getRentPrice());
		assertEquals(7, read.getCustomer_id());
		// The wash price, never set, stays null after the round trip rather than becoming 0.
		assertNull(read.getWashPrice());
	}

	@Test
	void travelsAsXmlUnderShortNames() throws Exception {
		JAXBContext context = JAXBContext.newInstance(CustomerProductDTO.class);
		StringWriter xml = new StringWriter();
		context.createMarshaller().marshal(dto(), xml);
		// In XML the values are attributes, for example CU="7", rather than child elements.
		assertTrue(xml.toString().contains("CU=\"7\"") && xml.toString().contains("RP=\"12.5\""), xml.toString());
		CustomerProductDTO read = (CustomerProductDTO) context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));
		assertEquals(12.5, read.getRentPrice());
		// The custom code comes back, so CC is both written and read in XML as well.
		assertEquals("C1", read.getCustomCode());
	}
}
