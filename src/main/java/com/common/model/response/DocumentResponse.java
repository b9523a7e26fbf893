/*
 * Models a document for JSON output: the metadata fields inherited from GetDocumentResponse plus a
 * three-level tree of sections, sub-sections and child sections, whose leaves hold field and data
 * strings. Each level owns the list of the next level. Every list starts as an empty ArrayList, so
 * callers can add to it without a null check.
 */
package com.common.model.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.ArrayList;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_EMPTY)
@Getter
@Setter
@ToString
public class DocumentResponse extends GetDocumentResponse {

    @JsonProperty("sections")
    List<SectionResponse> sections = new ArrayList<>();

    /**
     * Equality covers the whole subtree, because the generated equals compares the subSections
     * lists element by element.
     */
    @Getter
    @Setter
    @EqualsAndHashCode
    @ToString
    public static class SectionResponse {
        @JsonProperty("section_title")
        private String sectionTitle;

        @JsonProperty("section_name")
        private String sectionName;

        @JsonProperty("section_uuid")
        private String sectionUuid;

        @JsonProperty("sub_sections")
        private List<SubSectionResponse> subSections = new ArrayList<>();
    }

    @Getter
    @Setter
    @EqualsAndHashCode
    @ToString
    public static class SubSectionResponse {
        @JsonProperty("sub_section_name")
        private String subSectionName;

        @JsonProperty("sub_section_uuid")
        private String subSectionUuid;

        @JsonProperty("child_sections")
        private List<ChildSectionResponse> childSections = new ArrayList<>();
    }

    @Getter
    @Setter
    @EqualsAndHashCode
    @ToString
    public static class ChildSectionResponse {
        @JsonProperty("child_section_name")
        private String childSectionName;

        @JsonProperty("child_section_uuid")
        private String childSectionUuid;

        @JsonProperty("child_sections_data")
        private List<ChildSectionDataResponse> childSectionsData = new ArrayList<>();
    }

    @Getter
    @Setter
    @EqualsAndHashCode
    @ToString
    public static class ChildSectionDataResponse {
        @JsonProperty("field")
        private String field;

        @JsonProperty("field_uuid")
        private String fieldUuid;

        @JsonProperty("data")
        private String data;
    }
}
